/*
 * Converts a JSON array of article blocks into a list of typed block objects, picking a builder
 * from each block's "type" string. deserialize walks the array and hands each element to a private
 * builder. Any block whose type is unknown, or whose builder throws, is dropped, so one bad block
 * never fails the whole list. Builders read the block's "value" and "media" objects, and every
 * photo-bearing block goes through createPhotoBlock. Optional fields fall back to "", 0 or null
 * through getString or explicit null and type checks, while required fields throw when they are
 * absent. Some builders map sub-objects with a newly built Gson instead of the passed context, and
 * no state carries over between calls.
 */
package ru.fenroria.news.lib.news.data.response.deserializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import ru.fenroria.news.lib.news.data.response.AnswerResponseObject
import ru.fenroria.news.lib.news.data.response.AudioResponseObject
import ru.fenroria.news.lib.news.data.response.BlockElementResponseObject
import ru.fenroria.news.lib.news.data.response.CustomWidgetResponseObject
import ru.fenroria.news.lib.news.data.response.DisclaimerResponseObject
import ru.fenroria.news.lib.news.data.response.DocumentResponseObject
import ru.fenroria.news.lib.news.data.response.DoublePhotoBlockResponseObject
import ru.fenroria.news.lib.news.data.response.FeedbackBlockResponseObject
import ru.fenroria.news.lib.news.data.response.ForeignAgentBlockResponseObject
import ru.fenroria.news.lib.news.data.response.GalleryResponseObject
import ru.fenroria.news.lib.news.data.response.GifResponseObject
import ru.fenroria.news.lib.news.data.response.IFrameBlockResponseObject
import ru.fenroria.news.lib.news.data.response.ImagesPollBlockResponseObject
import ru.fenroria.news.lib.news.data.response.InsetResponseObject
import ru.fenroria.news.lib.news.data.response.InstagramResponseObject
import ru.fenroria.news.lib.news.data.response.LogoResponseObject
import ru.fenroria.news.lib.news.data.response.OpinionDisclaimerResponseObject
import ru.fenroria.news.lib.news.data.response.PhotoBlockResponseObject
import ru.fenroria.news.lib.news.data.response.PollBlockResponseObject
import ru.fenroria.news.lib.news.data.response.PollMediaResponseObject
import ru.fenroria.news.lib.news.data.response.QuoteResponseObject
import ru.fenroria.news.lib.news.data.response.ReferenceResponseObject
import ru.fenroria.news.lib.news.data.response.ResizeParams
import ru.fenroria.news.lib.news.data.response.SettingsResponseObject
import ru.fenroria.news.lib.news.data.response.SpoilerBlockResponseObject
import ru.fenroria.news.lib.news.data.response.TestBlockResponseObject
import ru.fenroria.news.lib.news.data.response.TestMediaResponseObject
import ru.fenroria.news.lib.news.data.response.TestResultBlockResponseObject
import ru.fenroria.news.lib.news.data.response.TestValueResponseObject
import ru.fenroria.news.lib.news.data.response.TextBlockResponseObject
import ru.fenroria.news.lib.news.data.response.VideoItemResponseObject
import ru.fenroria.news.lib.news.data.response.YesNoTestBlockResponseObject

/**
 * Has no fields, so one instance can deserialize any number of arrays, one after another or at the
 * same time.
 */
class NewsBlocksDeserializer : JsonDeserializer<List<BlockElementResponseObject>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<BlockElementResponseObject> {

        // This cast sits outside the try, so a non-array root throws IllegalStateException to the
        // caller instead of producing an empty list.
        val blocks = json.asJsonArray

        // mapNotNull keeps the surviving blocks in their input order. For example, [text, unknown
        // type, gallery] yields two elements: the text block, then the gallery.
        return blocks.mapNotNull { block ->

            try {
                // A missing "type" key becomes null and falls to else. A block that is not an
                // object, or a "type" that is JSON null, throws here and is caught.
                when (block.asJsonObject["type"]?.asJsonPrimitive?.asString) {

                    "formattedText" -> block.createFormattedText()
                    "images" -> {
                        // The photo fields come from "value" and only the image type comes from
                        // "media". An absent "media" gives an empty image type, while a "media"
                        // that is JSON null fails the cast and the block is dropped.
                        with(block.asJsonObject.getAsJsonObject("value")) {
                            createPhotoBlock(this, block.asJsonObject.getAsJsonObject("media"))
                        }
                    }
                    "doublePhoto" -> block.createDoublePhoto()
                    "gallery" -> block.createGallery()
                    "text" -> block.createTextBlock()
                    "wquote" -> block.createQuote()
                    "videos" -> block.createVideo()
                    "spoiler" -> block.createSpoilerBlock()
                    "instagram" -> block.createInstagram()
                    "customWidget" -> block.createCustomWidget()
                    "poll" -> block.createPoll()
                    "feedback" -> block.createFeedbackBlock()
                    "append" -> block.createDisclaimer()
                    "test" -> block.createTest()
                    "authorOpinion" -> block.createOpinionDisclaimer()
                    "foreignAgent" -> block.createForeignAgentBlock()
                    "audios" -> block.createAudio()
                    "testResult" -> block.createTestResult()
                    "documents" -> {
                        // The raw "value" is passed on as it is. If it is absent, createDocument
                        // throws on the null element and the block is skipped.
                        with(block.asJsonObject.getAsJsonObject("value")) {
                            createDocument(this)
                        }
                    }
                    "gif" -> {
                        // The same rule applies to gifs: every gif field is optional, but the
                        // "value" object itself must be present.
                        with(block.asJsonObject.getAsJsonObject("value")) {
                            createGif(this)
                        }
                    }
                    "yesnotest" -> block.createYesNoTest()
                    "iframe" -> block.createIFrameBlock()
                    "imagesPoll" -> block.createImagesPollBlock()
                    "logotype" -> block.createLogotype()
                    else -> null
                }
            } catch (e: Exception) {
                // malformed blocks are skipped
                null
            }
        }
    }

    /**
     * Only the first entry of "formats" picks the class. ["reference","bold"] gives a reference,
     * ["bold"] gives an inset, and [] gives a plain text block. A missing "formats" array throws
     * on size().
     */
    private fun JsonElement.createFormattedText(): BlockElementResponseObject {
        val formats = asJsonObject.getAsJsonObject("value").getAsJsonArray("formats")
        return if (formats.size() > 0) {
            val text = asJsonObject.getAsJsonObject("value").getAsJsonPrimitive("text").asString
            // The first format must be a primitive, so an object or array at index 0 throws and
            // the block is dropped.
            val format = formats[0].asJsonPrimitive

            when (format.asString) {
                "reference" -> ReferenceResponseObject(text = text)
                else -> InsetResponseObject(text = text)
            }
        } else {
            val text = asJsonObject.getAsJsonObject("value").getAsJsonPrimitive("text").asString
            TextBlockResponseObject(
                text = text
            )
        }
    }

    /**
     * A missing key or a JSON null yields "". This lets optional fields default to empty instead of
     * dropping the block.
     */
    private fun getString(obj: JsonObject, key: String): String {
        // Any other non-primitive value, such as an object, still reaches asString, which throws
        // and drops the whole enclosing block.
        return obj.get(key)?.let {
            if (it.isJsonNull) ""
            else it.asString
        } ?: ""
    }

    /**
     * The photo comes from "value" without "media", so its image type is always "". The logo link
     * is "" when "media" or "link" is absent, or "link" is null.
     */
    private fun JsonElement.createLogotype(): LogoResponseObject {
        val item = asJsonObject.getAsJsonObject("value")
        val logo = asJsonObject.getAsJsonObject("media")?.get("link")?.takeUnless { it.isJsonNull }
            .let {
                it?.asString
            }
        return LogoResponseObject(createPhotoBlock(item), logo ?: "")
    }

    /**
     * author, description, height, url, width and both resizeParams masks are required. If any one
     * of them is missing or null, the exception propagates, so a single bad photo drops the whole
     * enclosing block, for example an entire gallery. height and width accept numeric strings:
     * "300" parses to 300, while "abc" throws.
     */
    private fun createPhotoBlock(item: JsonObject, media: JsonObject? = null): PhotoBlockResponseObject {
        val author = item.getAsJsonPrimitive("author").asString
        val description = item.getAsJsonPrimitive("description").asString
        val height = item.getAsJsonPrimitive("height").asInt
        val url = item.getAsJsonPrimitive("url").asString
        val width = item.getAsJsonPrimitive("width").asInt
        // Only the "images" path passes media. Double photos, galleries, logos, videos, audios,
        // polls and test results therefore always get an empty image type.
        val imageType = media?.let { getString(it, "image-type") } ?: ""
        val pathMask = item.getAsJsonObject("resizeParams").getAsJsonPrimitive("pathMask").asString
        val hashMask = item.getAsJsonObject("resizeParams").getAsJsonPrimitive("hashMask").asString

        val resizeParams = ResizeParams(hashMask, pathMask)

        // The arguments are positional, with height before width and url after both. Reordering
        // the reads above does not matter, but this order must match the constructor.
        return PhotoBlockResponseObject(
            author,
            description,
            height,
            width,
            url,
            imageType,
            resizeParams
        )
    }

    private fun JsonElement.createCustomWidget(): BlockElementResponseObject {
        val content = asJsonObject.getAsJsonObject("media").getAsJsonPrimitive("content").asString
        // "value" must be present, because a null element throws on isJsonObject. A "value" that
        // is a string or JSON null yields an empty script and src.
        val (script, src) = if (this.asJsonObject["value"].isJsonObject) {
            val script = asJsonObject.getAsJsonObject("value").getAsJsonPrimitive("script").asString
            // has() is also true for a key holding JSON null, and that case then fails the
            // primitive cast, so the block is dropped.
            val src = if (asJsonObject.getAsJsonObject("value").has("src")) {
                asJsonObject.getAsJsonObject("value").getAsJsonPrimitive("src").asString
            } else {
                ""
            }
            script to src
        } else {
            "" to ""
        }


        // This is a plain substring test anywhere in content. A matching block becomes an iframe
        // with content as its source, and the script and src read above are discarded.
        return if (content.contains("jigsawplanet.com")) {
            // jigsawplanet.com widgets are shown as an iframe
            IFrameBlockResponseObject(
                content,
                "",
                ""
            )
        } else {
            // The order is src, script, content, which differs from the order in which they were
            // read.
            CustomWidgetResponseObject(
                src,
                script,
                content
            )
        }
    }

    /**
     * src is required, while content and author default to "" through getString.
     */
    private fun JsonElement.createIFrameBlock(): IFrameBlockResponseObject {
        val media = asJsonObject.getAsJsonObject("media")
        val src = media.getAsJsonPrimitive("src").asString
        val content = getString(media, "content")
        val author = getString(media, "author")

        return IFrameBlockResponseObject(
            src,
            content,
            author
        )
    }

    /**
     * Produces the same object as a "formattedText" block with an empty formats array, but no
     * "formats" key is needed.
     */
    private fun JsonElement.createTextBlock(): TextBlockResponseObject {
        val text = asJsonObject.getAsJsonObject("value").getAsJsonPrimitive("text").asString
        return TextBlockResponseObject(
            text
        )
    }

    /**
     * All four keys are required, and any missing or null one drops the block.
     */
    private fun JsonElement.createInstagram(): InstagramResponseObject {
        val value = asJsonObject.getAsJsonObject("value")
        val image = value.getAsJsonPrimitive("imageUrl").asString
        val subtitle = value.getAsJsonPrimitive("subtitle").asString
        val title = value.getAsJsonPrimitive("title").asString
        val url = value.getAsJsonPrimitive("url").asString
        return InstagramResponseObject(
            image = image,
            subtitle = subtitle,
            title = title,
            url = url
        )
    }

    private fun JsonElement.createForeignAgentBlock(): ForeignAgentBlockResponseObject {
        val content = asJsonObject.getAsJsonObject("value").getAsJsonPrimitive("content").asString
        return ForeignAgentBlockResponseObject(
            content
        )

    }

    /**
     * A newly built default Gson maps the whole "value" object, so type adapters registered on the
     * outer Gson do not apply to TestValueResponseObject. "media.poll" is required.
     */
    private fun JsonElement.createYesNoTest(): YesNoTestBlockResponseObject {
        val gson = GsonBuilder().create()
        val media = asJsonObject.getAsJsonObject("media")
        val value = asJsonObject.getAsJsonObject("value")
        val poll = media.getAsJsonPrimitive("poll").asString
        val pollVal = gson.fromJson(value, TestValueResponseObject::class.java)

        return YesNoTestBlockResponseObject(
            poll,
            pollVal
        )

    }

    /**
     * id must parse as a long, so "12" works and a non-numeric string throws. header is optional,
     * and a missing "answers" array throws on forEach.
     */
    private fun JsonElement.createImagesPollBlock(): ImagesPollBlockResponseObject {

        val value = asJsonObject.getAsJsonObject("value")
        val id = value.getAsJsonPrimitive("id").asLong
        val header = getString(value, "header")
        val settings = value.getAsJsonObject("settings")
        val answers = mutableListOf<AnswerResponseObject>()
        // Each answer is mapped by reflection with its own new Gson, and answers keep their array
        // order.
        value.getAsJsonArray("answers").forEach { json ->
            answers += Gson().fromJson(
                json,
                AnswerResponseObject::class.java
            )
        }
        val settingsObject = Gson().fromJson(settings, SettingsResponseObject::class.java)
        return ImagesPollBlockResponseObject(
            id, header, answers, settingsObject
        )
    }

    /**
     * Every field is optional: a missing key, JSON null, object or array each becomes "". For
     * example, {"url": null} gives an empty url. The constructor order is description, type, url.
     */
    private fun createDocument(document: JsonElement): DocumentResponseObject {
        val description = document.asJsonObject["description"]
        val type = document.asJsonObject["type"]
        val url = document.asJsonObject["url"]
        val descriptionText =
            if (description != null && description.isJsonPrimitive) description.asString else ""
        val typeText = if (type != null && type.isJsonPrimitive) type.asString else ""
        val urlText = if (url != null && url.isJsonPrimitive) url.asString else ""
        return DocumentResponseObject(
            descriptionText,
            typeText,
            urlText
        )
    }

    /**
     * The strings follow the same fallback as documents. Size comes from "previewImage":
     * {"height":"480"} gives height 480 and width 0. A non-numeric primitive size throws and drops
     * the block.
     */
    private fun createGif(document: JsonElement): GifResponseObject {
        val author = document.asJsonObject["author"]
        val description = document.asJsonObject["description"]
        val url = document.asJsonObject["url"]
        val preview = document.asJsonObject["previewImage"]
        val authorPrimitive = if (author != null && author.isJsonPrimitive) author.asString else ""
        val descriptionPrimitive =
            if (description != null && description.isJsonPrimitive) description.asString else ""
        val urlPrimitive = if (url != null && url.isJsonPrimitive) url.asString else ""
        val height: JsonElement?
        val width: JsonElement?
        if (preview != null && preview.isJsonObject) {
            height = preview.asJsonObject["height"]
            width = preview.asJsonObject["width"]
        } else {
            height = null
            width = null
        }
        val heightText = if (height != null && height.isJsonPrimitive) height.asInt else 0
        val widthText = if (width != null && width.isJsonPrimitive) width.asInt else 0

        // The constructor order is description, author, url, height, width.
        return GifResponseObject(
            descriptionPrimitive,
            authorPrimitive,
            urlPrimitive,
            heightText,
            widthText
        )
    }

    /**
     * The caption is "media.content" when it is a primitive and "" otherwise. "value.left" and
     * "value.right" are both required, and both are built without media, so their image type is
     * "".
     */
    private fun JsonElement.createDoublePhoto(): DoublePhotoBlockResponseObject {

        val media = asJsonObject.getAsJsonObject("media")
        val title = if (media == null || media.isJsonNull) {
            ""
        } else {
            if (media.isJsonObject) {
                val caption = media.asJsonObject["content"]
                if (caption != null && caption.isJsonPrimitive) {
                    caption.asJsonPrimitive.asString
                } else ""
            } else ""
        }
        val value = asJsonObject.getAsJsonObject("value")
        val left = createPhotoBlock(value.getAsJsonObject("left"))
        val right = createPhotoBlock(value.getAsJsonObject("right"))

        return DoublePhotoBlockResponseObject(
            title,
            left,
            right
        )
    }

    /**
     * "value" must be an array of photo objects. An empty array gives an empty gallery, but one
     * malformed photo drops the entire gallery.
     */
    private fun JsonElement.createGallery(): GalleryResponseObject {
        val array = asJsonObject.getAsJsonArray("value")
        val list = mutableListOf<PhotoBlockResponseObject>()
        array.forEach {
            list += createPhotoBlock(it.asJsonObject)
        }

        return GalleryResponseObject(list)
    }

    /**
     * The quote text comes from "media.title" and is required, while the author is optional. The
     * constructor takes the author first.
     */
    private fun JsonElement.createQuote(): QuoteResponseObject {
        val text = asJsonObject.getAsJsonObject("media").getAsJsonPrimitive("title").asString
        val author = asJsonObject.getAsJsonObject("media")["author"]
            .let {
                if (it != null && it.isJsonPrimitive) it.asJsonPrimitive.asString else ""
            }

        return QuoteResponseObject(author, text)
    }

    /**
     * url, author and description are required. A missing or null "previewImage" gives no preview,
     * while a non-object preview throws on asJsonObject.
     */
    private fun JsonElement.createVideo(): VideoItemResponseObject {
        val value = asJsonObject.getAsJsonObject("value")
        val sourceUrl = value.getAsJsonPrimitive("url").asString
        val author = value.getAsJsonPrimitive("author").asString
        val description = value.getAsJsonPrimitive("description").asString
        val previewImage = value["previewImage"]
            .let {
                if (it == null || it.isJsonNull) null
                else createPhotoBlock(it.asJsonObject)
            }
        return VideoItemResponseObject(
            author,
            description,
            sourceUrl,
            previewImage
        )
    }

    /**
     * "title" becomes the header. The constructor takes content first, then header.
     */
    private fun JsonElement.createSpoilerBlock(): SpoilerBlockResponseObject {
        val header = asJsonObject.getAsJsonObject("value").getAsJsonPrimitive("title").asString
        val content = asJsonObject.getAsJsonObject("value").getAsJsonPrimitive("content").asString

        return SpoilerBlockResponseObject(content, header)
    }


    /**
     * The whole "media" object is mapped by a newly built default Gson. "pollImage" is optional
     * when absent, but JSON null there fails the cast. The TypeToken subclass keeps the List
     * element type at runtime, so Gson builds AnswerResponseObject items rather than generic maps.
     */
    private fun JsonElement.createPoll(): PollBlockResponseObject {
        val gson = GsonBuilder().create()
        val media =
            gson.fromJson(asJsonObject.getAsJsonObject("media"), PollMediaResponseObject::class.java)
        val value = asJsonObject.getAsJsonObject("value")
        val photoBlock = value?.getAsJsonObject("pollImage")?.let { createPhotoBlock(it) }
        val title = getPollTitle(value["pollTitle"])
        val answers: List<AnswerResponseObject> = gson.fromJson(
            value.getAsJsonArray("poll"),
            object : TypeToken<List<AnswerResponseObject>>() {}.type
        )
        return PollBlockResponseObject(
            media,
            photoBlock,
            title,
            answers
        )

    }

    /**
     * Only "value.contact.id" is required, and it is parsed as a long. The title comes from
     * "value.text", and every contact channel defaults to "" when absent or null.
     */
    private fun JsonElement.createFeedbackBlock(): FeedbackBlockResponseObject {

        val value = asJsonObject.getAsJsonObject("value")
        val contact = value.getAsJsonObject("contact")
        val title = getString(value, "text")

        return FeedbackBlockResponseObject(
            contact.getAsJsonPrimitive("id").asLong,
            title,
            getString(contact, "title"),
            getString(contact, "phone"),
            getString(contact, "email"),
            getString(contact, "instagram"),
            getString(contact, "telegram"),
            getString(contact, "viber"),
            getString(contact, "vk"),
            getString(contact, "whatsApp"),
            getString(contact, "youtube")
        )
    }

    /**
     * Expects an object shaped like {"text": ...}. For example, {"text":"Q"} gives "Q", while a
     * plain string "Q", null, or a missing key gives "".
     */
    private fun getPollTitle(title: JsonElement?): String {
        return if (title != null && title.isJsonObject) {
            val text = title.asJsonObject["text"]
            if (text != null && text.isJsonPrimitive) {
                text.asJsonPrimitive.asString
            } else {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Every string is optional. A preview that is not an object gives null here rather than
     * throwing, unlike createVideo.
     */
    private fun JsonElement.createAudio(): AudioResponseObject {
        val value = asJsonObject.getAsJsonObject("value")
        val author = getString(value, "author")
        val description = getString(value, "description")
        val url = getString(value, "url")
        val previewImage = value["previewImage"]
        val photoBlock = if (previewImage != null && previewImage.isJsonObject) {
            with(previewImage.asJsonObject) {
                createPhotoBlock(this)
            }
        } else null

        return AudioResponseObject(
            author,
            description,
            photoBlock,
            url
        )
    }

    /**
     * Follows the same layout as createPoll, but only "media.poll" is kept, wrapped in
     * TestMediaResponseObject. The answers come from the "test" array as TestValueResponseObject
     * items.
     */
    private fun JsonElement.createTest(): TestBlockResponseObject {
        val gson = GsonBuilder().create()
        val media = asJsonObject.getAsJsonObject("media")
        val value = asJsonObject.getAsJsonObject("value")
        val poll = media.getAsJsonPrimitive("poll").asString
        val photoBlock = value.getAsJsonObject("pollImage")?.let { createPhotoBlock(it) }
        val title = getPollTitle(value["pollTitle"])
        val answers: List<TestValueResponseObject> = gson.fromJson(
            value.getAsJsonArray("test"),
            object : TypeToken<List<TestValueResponseObject>>() {}.type
        )

        return TestBlockResponseObject(
            TestMediaResponseObject(poll),
            photoBlock,
            title,
            answers
        )
    }

    /**
     * Reads "media.content", unlike the opinion disclaimer, which reads "value.text". A missing
     * content throws and drops the block.
     */
    private fun JsonElement.createDisclaimer(): DisclaimerResponseObject {
        val content = asJsonObject.getAsJsonObject("media").getAsJsonPrimitive("content").asString
        return DisclaimerResponseObject(content ?: "")
    }

    private fun JsonElement.createOpinionDisclaimer(): OpinionDisclaimerResponseObject {
        val content = asJsonObject.getAsJsonObject("value").getAsJsonPrimitive("text").asString
        return OpinionDisclaimerResponseObject(content)
    }

    /**
     * content and an integer max are required in "media". An object "value" becomes the result
     * photo, and anything else gives none.
     */
    private fun JsonElement.createTestResult(): TestResultBlockResponseObject {
        val media = asJsonObject.getAsJsonObject("media")

        val content = media.getAsJsonPrimitive("content").asString
        val max = media.getAsJsonPrimitive("max").asInt
        val photoBlock = asJsonObject["value"].let {
            if (it != null && it.isJsonObject) {
                createPhotoBlock(it.asJsonObject)
            } else null
        }
        return TestResultBlockResponseObject(
            content,
            max,
            photoBlock
        )
    }
}
