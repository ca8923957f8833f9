/*
 * Declares how analytics properties are handed to an implementer and how it is asked to refresh.
 */
package app.community.chat.contract;

import java.util.HashMap;

public interface AnalyticsCallback {
   void sendAnalytics(HashMap<String, Object> properties);

   void refresh();
}
