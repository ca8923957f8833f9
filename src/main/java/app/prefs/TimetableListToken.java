/*
 * Captures List<? extends Timetable> at runtime so Gson can deserialize timetable lists.
 */
package app.prefs;

import com.belmetor.beltalix.data.model.Timetable;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TimetableListToken extends TypeToken<List<? extends Timetable>> {


}
