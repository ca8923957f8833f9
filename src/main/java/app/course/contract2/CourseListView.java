/*
 * Declares the calls a course list screen must offer so a caller can drive it. There are loading
 * and empty-state toggles and an error signal. There is also one method for each kind of content:
 * banners, booklets, course types, previous courses, private courses, the long course list and a
 * single course card. It holds no logic, and any order of calls is left to callers and
 * implementations.
 */
package app.course.contract2;

import app.course.entity.JobEntity;

import com.belmetor.beltalix.data.model.BookletResponse;
import com.belmetor.beltalix.data.model.CourseBanner;
import com.belmetor.beltalix.data.model.CourseType;
import com.belmetor.beltalix.data.model.LongCourseListResponse;
import com.belmetor.beltalix.data.model.PreviousCourseCard;
import com.belmetor.beltalix.data.model.PrivateCourseResource;

import java.util.ArrayList;

public interface CourseListView {
    void hideEmptyState();

    void hideLoading();

    void showBanners(ArrayList<CourseBanner> banners);

    void showBooklets(ArrayList<BookletResponse> booklets);

    void showCourseCard(JobEntity jobEntity, boolean flag, String firstText, String secondText, String thirdText, int value);

    void showCourseTypes(ArrayList<CourseType> courseTypes);

    void showEmptyState();

    void showError();

    void showLoading();

    void showLongCourseList(LongCourseListResponse longCourseListResponse);

    void showPreviousCourses(ArrayList<PreviousCourseCard> previousCourses);

    void showPrivateCourses(ArrayList<PrivateCourseResource> privateCourses);
}
