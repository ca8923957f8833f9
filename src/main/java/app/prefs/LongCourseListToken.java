/*
 * Captures List<? extends LongCourseObj> at runtime so Gson can rebuild the generic list.
 */
package app.prefs;

import com.belmetor.beltalix.data.model.LongCourseObj;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LongCourseListToken extends TypeToken<List<? extends LongCourseObj>> {


}
