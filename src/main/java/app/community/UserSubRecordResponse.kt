package app.community

import com.belmetor.beltalix.data.model.PreviousCourseCard

/** The user's earlier courses as appusers/get_user_course_record returns them (CourseRecordApi). */
typealias UserSubRecordResponse = ArrayList<PreviousCourseCard>
