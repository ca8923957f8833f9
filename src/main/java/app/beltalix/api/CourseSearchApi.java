/*
 * Sends role, company and extra role tags as a form-encoded POST and resumes with the matching
 * NewOnBoardingCourses; a null tag argument is left out of the form rather than sent empty.
 */
package app.beltalix.api;

import com.belmetor.beltalix.data.model.NewOnBoardingCourses;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CourseSearchApi {

    @FormUrlEncoded
    @POST("courses/search_course_by_tags")
    Object searchCourseByTags(
            @Field("role_tags") String roleTags,
            @Field("company_tags") String companyTags,
            @Field("more_role_tags") String moreRoleTags,
            kotlin.coroutines.Continuation<? super NewOnBoardingCourses> continuation
    );

}
