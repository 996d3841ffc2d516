/*
 * Pull-parses an XML ad list into the instance's game list, ad position names and extraparam map.
 * A start tag for any of the list elements begins a new list. Each ad tag's attributes become one
 * MediaItem2, which is appended at that ad's end tag. Content equal to the previous call's content
 * is skipped.
 */
package adconfig;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AdXmlParser {
  public final ArrayList<String> gameList = new ArrayList<String>();
  public final ArrayList<String> adPositionNames = new ArrayList<String>();
  public HashMap<String, String> extraParams;

  public String lastXml;

  /**
   * content must not be null. gameList and adPositionNames are never cleared, so they grow across
   * calls with different content, while extraParams is reset on each run.
   */
  public void parse(String content) {
    if (lastXml != null && lastXml.equals(content)) {
      return;
    }
    int eventType;
    XmlPullParser parser;
    ByteArrayInputStream reader;
    parser = Xml.newPullParser();
    reader = new ByteArrayInputStream(content.getBytes());
    MediaItem2 media = null;
    boolean isExtraParam = false;
    ArrayList<MediaItem2> mediaMedias = null;

    try {
      extraParams = null;
      parser.setInput(reader, "utf-8");
      eventType = parser.getEventType();
      while (eventType != XmlPullParser.END_DOCUMENT) {
        switch (eventType) {
          case XmlPullParser.START_DOCUMENT:
            break;
          case XmlPullParser.START_TAG:
            {
              final String name = parser.getName();
              if ("adlist".equals(name)) {
                mediaMedias = new ArrayList<MediaItem2>();
              }else if ("videolist".equals(name)) {
                mediaMedias = new ArrayList<MediaItem2>();
              } else if ("toollist".equals(name)) {
                mediaMedias = new ArrayList<MediaItem2>();
              } else if ("poplist".equals(name)) {
                mediaMedias = new ArrayList<MediaItem2>();
              } else if ("actionlist".equals(name)) {
                mediaMedias = new ArrayList<MediaItem2>();
              } else if ("ad".equals(name)) {
                HashMap<String, String> hMap = new HashMap<String, String>();
                for (int i = 0, cnt = parser.getAttributeCount(); i < cnt; i++) {
                  hMap.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                media = new MediaItem2(hMap);
              } else if ("extraparam".equals(name)) {
                extraParams = new HashMap<String, String>();
                isExtraParam = true;
              } else if (isExtraParam) {
                String value = parser.nextText();
                extraParams.put(name, value);
              } else if ("gamelist".equals(name)) {
                String string = parser.nextText();
                if (string.length() > 0) {
                  // split drops trailing empty strings, so "a,b," adds "a" and "b", and "," adds
                  // nothing.
                  final String[] names = string.split(",");
                  if (names.length > 0) {
                    Collections.addAll(gameList, names);
                  }
                }
              } else if ("adposition".equals(name)) {
                String string = parser.getAttributeValue(null,"name");
                if (string != null) {
                  adPositionNames.add(string);
                }
              }
            }
            break;
          case XmlPullParser.END_TAG:
            {
              String name = parser.getName();
              if ("ad".equals(name)) {
                // An ad that appears before any list tag has no list to join and is dropped.
                if (mediaMedias != null) mediaMedias.add(media);
              } else if ("extraparam".equals(name)) {
                isExtraParam = false;
              }
            }
            break;
        }
        eventType = parser.next();
      }
    } catch (XmlPullParserException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    // Recorded even when parsing threw, so the same content is not parsed again.
    this.lastXml = content;
  }
}
