/*
 * Captures ArrayList<CourseCard> at runtime so Gson can deserialize the generic list.
 */
package app.prefs;

import com.belmetor.beltalix.data.model.CourseCard;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class CourseCardListToken extends TypeToken<ArrayList<CourseCard>> {


}
