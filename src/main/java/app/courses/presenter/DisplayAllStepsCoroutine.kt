/*
 * Renders the current course card with step progress for a HomePresenter. Each data emission from
 * the course stream triggers an IO lookup of all steps, picks one step by firstName as a 1-based
 * position, then loads that step's tasks and turns lastName into a progress percentage. Errors,
 * loading and no-new-data responses are only logged.
 */
package app.courses.presenter

import android.util.Log
import app.analytics.DeeplinkNudgeManager
import app.community.NewCourseHandler
import app.course.entity.JobEntity
import app.course.entity.TemplateEntity
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

    suspend fun HomePresenter.displayAllSteps(){

        // collect suspends the caller for as long as the stream keeps emitting.
        NewCourseHandler.streamCourse(course).collect{it ->

            when(it){
                is StoreResponse.Data -> {

                    var taskProgressPercent = 0
                    var stepTitle = ""

                    val noStepsFetch = withContext(Dispatchers.IO) {
                        NewCourseHandler.getDatabase().jobDao().getAllSteps()
                    }

                    // With no steps the title stays empty and progress falls back to 1.
                    if (noStepsFetch.isNullOrEmpty()) {
                        taskProgressPercent = 1


                    } else {

                        // Clamps firstName to the step count and writes it back to the presenter:
                        // "7" with 5 steps becomes "5".
                        if (firstName.toInt() > noStepsFetch.size) {
                            firstName = noStepsFetch.size.toString()
                        }

                        // firstName is 1-based, so "3" reads index 2.
                        val stepEntity: TemplateEntity = noStepsFetch[firstName.toInt() - 1]
                        stepTitle = stepEntity.name.toString()

                        val noTask = withContext(Dispatchers.IO) {

                            // Requires the chosen step's step field to be non-null.
                            NewCourseHandler.getStepTasks(stepEntity.step!!)
                        }

                        val totalNoTask = noTask?.size

                        // Integer division: lastName 3 with 12 tasks gives 25, and 1 of 3 gives
                        // 33; a lastName above the count drops to 1.
                        if (lastName.toInt() <= totalNoTask!! && totalNoTask > 0) {

                            taskProgressPercent = (lastName.toInt() * 100) / totalNoTask

                        } else {
                            taskProgressPercent = 1// min progress
                        }

                    }


                    // A null user data or field becomes the string "null" through toString.
                    this@displayAllSteps.view?.showCourseCard(it.value, isLoaded, getDataManager().getUserData()?.step.toString(), getDataManager().getUserData()?.task.toString(), stepTitle, taskProgressPercent)

                }
                is StoreResponse.Error.Exception  ->
                {
                    // The error goes to DeeplinkNudgeManager first, and is then logged with its
                    // stack trace.
                    DeeplinkNudgeManager.isNotFoundError(it.error)
                    Log.e(HomePresenter::class.simpleName, "FetchCourse Error: ${it.errorMessageOrNull()}", it.error)
                }
                is StoreResponse.Loading -> {
                    Log.e(HomePresenter::class.simpleName, "FetchCourse Loading")
                }
                is StoreResponse.NoNewData -> {
                    Log.e(HomePresenter::class.simpleName, "FetchCourse NoNewData")
                }


                else -> {
                    Log.e(HomePresenter::class.simpleName, "FetchCourse Error: ${it.errorMessageOrNull()}")
                }
            }
        }
    }
