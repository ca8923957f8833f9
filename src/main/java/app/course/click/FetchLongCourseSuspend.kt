/*
 * Loads one long course by id off the main thread and hands its fields to the presenter's
 * listener, one call per field. It also builds a schedule adapter, a tag list split on "|" and a
 * review list from the course's collections. Nothing is shown if no listener is attached, and an
 * error only raises a short toast.
 */
package app.course.click

import android.widget.Toast
import app.community.NewLongCourseHandler
import app.course.widget.ScheduleAdapter
import app.data.result.Resource
import com.belmetor.beltalix.data.model.LongCourse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchLongCourse(
    presenter: CourseSharePresenter,
    courseId: String
) {
    // The handler call runs on Dispatchers.IO, and withContext resumes on the caller's dispatcher,
    // so every listener and Toast call below runs there.
    val result = withContext(Dispatchers.IO) {
        NewLongCourseHandler.fetchLongCourse(courseId)
    }

    when (result) {
        is Resource.Success -> {
            // The cast expects a Success to carry a LongCourse; any other payload type throws
            // ClassCastException.
            val longCourse = result.data as LongCourse
            // String fields fall back to empty text, so these setters never receive null.
            presenter.listener?.let { listener ->
                listener.showAuthor(longCourse.variant_b_course ?: "")
                listener.reload()
                listener.showLabel(longCourse.course_type ?: "")
                listener.showDuration(longCourse.course_name ?: "")
                listener.setTitle(longCourse.title ?: "")
                listener.showDate(longCourse.subtitle ?: "")
                listener.showLevel(longCourse.upfront_fee ?: "")
                listener.showNote(longCourse.upfront_fee_detail ?: "")
                listener.showSummary(longCourse.course_time ?: "")
                listener.showFooter(longCourse.course_time_detail ?: "")
                longCourse.trainer_text_1?.let { listener.showMessage(it) }
                longCourse.trainer_text_2?.let { listener.showCount(it) }

                // A null or empty schedule creates no adapter and shows no details.
                longCourse.longcourseschedule?.takeIf { it.size > 0 }?.let {
                    val adapter = ScheduleAdapter(it, presenter.appContext)
                    listener.showDetails(adapter)
                }

                // Image, link and name fields are checked for blank as well as null, so
                // whitespace-only values are not passed on; showRating needs both names non-blank.
                if (!longCourse.trainer_image_1.isNullOrBlank()) {
                    listener.showError(longCourse.trainer_image_1)
                }
                if (!longCourse.trainer_image_2.isNullOrBlank()) {
                    listener.showPrice(longCourse.trainer_image_2)
                }
                longCourse.salary?.let { listener.showSubtitle(it) }

                if (!longCourse.trainer_name_1.isNullOrBlank() &&
                    !longCourse.trainer_name_2.isNullOrBlank()) {
                    listener.showRating(
                        longCourse.trainer_name_1,
                        longCourse.trainer_name_2
                    )
                }

                longCourse.video_thumbnail?.let { listener.showLink(it) }
                if (!longCourse.video_link.isNullOrBlank()) {
                    listener.showIcon(longCourse.video_link)
                }

                if (!longCourse.placement_company_icons.isNullOrBlank()) {
                    listener.showTitle(longCourse.placement_company_icons)
                }

                // Example: "A|B||C" splits to A, B, an empty piece and C; the empty piece is
                // dropped, giving [A, B, C]. A value without "|" becomes a one-item list.
                longCourse.placedpeople?.takeIf { it.isNotEmpty() }?.let {
                    val list: ArrayList<String> = ArrayList()
                    if (it.contains("|")) {
                        val array = it.split("\\|".toRegex()).toTypedArray()
                        for (str in array) {
                            if (str.isNotEmpty()) {
                                list.add(str)
                            }
                        }
                    } else {
                        list.add(it)
                    }
                    listener.showTags(list)
                }

                longCourse.longcoursereview?.takeIf { it.size > 0 }?.let {
                    listener.showReviews(it)
                }
            }
        }
        is Resource.Error -> {
            // The toast text is fixed, so it carries no detail from the error.
            Toast.makeText(presenter.appContext, "Error loading data", Toast.LENGTH_SHORT).show()
        }
    }
}
