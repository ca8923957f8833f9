/*
 * Gives Gson the InAppMessage type through a TypeToken subclass, for deserialization.
 */
package app.prefs;

import com.belmetor.beltalix.data.model.InAppMessage;
import com.google.gson.reflect.TypeToken;

public final class InAppMessageToken extends TypeToken<InAppMessage> {

}
