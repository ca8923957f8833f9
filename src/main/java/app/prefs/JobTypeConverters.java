/*
 * Room type converters that store job and course data as JSON text. They use Gson, with TypeToken
 * subclasses to recover the generic target types when reading.
 */
package app.prefs;

import androidx.room.TypeConverter;

import com.belmetor.beltalix.data.model.CourseCard;
import com.belmetor.beltalix.models.NewJobsResponse;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class JobTypeConverters {

    @TypeConverter
    public final ArrayList<CourseCard> toCourseCardList(String value) {
        Type listType = (new CourseCardListToken()).getType();
        Object result = (new Gson()).fromJson(value, listType);
        return (ArrayList) result;
    }

    /**
     * toJson and toNewJobsResponse form a round trip: a response stored by one is rebuilt by the
     * other.
     */
    @TypeConverter
    public final String toJson(NewJobsResponse job) {
        String json = (new Gson()).toJson(job);
        return json;
    }

    @TypeConverter
    public final NewJobsResponse toNewJobsResponse(String value) {
        Type listType = (new NewJobsResponseToken()).getType();
        Object result = (new Gson()).fromJson(value, listType);
        return (NewJobsResponse) result;
    }
}
