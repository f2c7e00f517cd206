/*
 * Turns an XML resource of keyed entry elements into an ordered map by stepping through
 * pull-parser events and gathering the text between each entry's start and end tags.
 */
package com.qaptive.base.utils

import android.content.Context
import androidx.annotation.XmlRes
import org.xmlpull.v1.XmlPullParser

object ResourceUtils {
    /**
     * Reads an XML map resource of the form
     * `<map><entry key="en">English</entry>...</map>`. The keys keep the order of the XML.
     * Returns null if the resource cannot be read.
     */
    fun getHashMapResource(context: Context, @XmlRes resId: Int): Map<String, String>? {
        val map = LinkedHashMap<String, String>()
        val parser = context.resources.getXml(resId)
        try {
            var key: String? = null
            val text = StringBuilder()
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> if (parser.name == "entry") {
                        key = parser.getAttributeValue(null, "key")
                        text.setLength(0)
                    }
                    // Appended rather than set, because one entry's content can arrive as several
                    // TEXT events. Text outside an entry is skipped.
                    XmlPullParser.TEXT -> if (key != null) text.append(parser.text)
                    // A repeated key keeps its first position but takes the later value. An entry
                    // without a key attribute is dropped.
                    XmlPullParser.END_TAG -> if (parser.name == "entry" && key != null) {
                        map[key] = text.toString()
                        key = null
                    }
                }
                event = parser.next()
            }
        } catch (e: Exception) {
            // A parse or read failure discards the partly built map, and finally still closes the
            // parser.
            return null
        } finally {
            parser.close()
        }
        return map
    }
}
