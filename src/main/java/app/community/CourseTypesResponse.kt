package app.community

import com.belmetor.beltalix.data.model.CoursesStoreModel

/** The course store rows the screening store reads and writes through CourseDao. */
typealias CourseTypesResponse = CoursesStoreModel
