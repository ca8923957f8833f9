/*
 * Validates the edit-profile form when the submit view is clicked, and on success sends the fields
 * to the activity's presenter, reports them to the analytics manager, saves and closes the screen.
 * Each empty required field (name, date of birth, gender, email) gets an error marker and triggers
 * its own onData call with the other fields. All of these calls share one map that is never
 * cleared. A pass flag then checks the required fields and salary ranges, and only a true result
 * saves locally and finishes the activity.
 */
package app.profile.listeners

import android.content.res.ColorStateList
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.analytics.DeeplinkNudgeManager
import app.view.helpers.putEditTextValue
import com.belmetor.beltalix.R
import com.belmetor.beltalix.profile.EditUserProfileActivity

/**
 * Reads the activity's views, selection fields, defaults, presenter and preferences on each click,
 * and keeps no state of its own between clicks.
 */
class EditProfileSubmitListener constructor(private val activity: EditUserProfileActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // One map per click; every branch below writes into it, so keys set by an earlier branch
        // stay present for later branches and for the final save.
        val map = HashMap<String, Any?>()
        // Name empty: marks the field and sends the other fields without a name key, so the
        // presenter skips its progress update for this call.
        if (activity.findViewById<EditText>(R.id.edit_degree_exp_name).text.isNullOrEmpty()) {
            activity.findViewById<EditText>(R.id.edit_degree_exp_name).error =
                "This field is required"
            map["date_of_birth"] = activity.dateOfBirth
            map["gender"] = activity.gender
            map["email"] = activity.findViewById<EditText>(R.id.edit_degree_exp_email).text.toString()
            map["last_salary"] = activity.findViewById<EditText>(R.id.edit_degree_exp_curr_salary).text.toString()
            map.putEditTextValue(
                activity.findViewById<EditText>(R.id.edit_degree_exp_exp_salary),
                "expected_salary"
            )
            // A value equal to true or false is kept; anything else, such as null, falls back to
            // workFromOfficeDefault.
            map["work_from_office"] =
                if (activity.workFromOffice == true || activity.workFromOffice == false) activity.workFromOffice else activity.workFromOfficeDefault
            // An empty status string falls back to the default status.
            map["employment_status"] =
                if (activity.employmentStatus != "") activity.employmentStatus else activity.employmentStatusDefault
            map["experience"] =
                if (activity.employmentStatus == "I am a fresher")
                    ""
                else if (activity.experience != "")
                    activity.experience
                else activity.experienceDefault
            activity.presenter.onData(map)
        }
        // Date of birth empty: same pattern with the name read from its field; if the name branch
        // also ran, this resends the same map with name added.
        if (activity.findViewById<TextView>(R.id.edit_degree_exp_dob).text.isNullOrEmpty()) {
            activity.findViewById<TextView>(R.id.edit_degree_exp_dob).error =
                "This field is required"
            map.putEditTextValue(
                activity.findViewById<EditText>(R.id.edit_degree_exp_name),
                "name"
            )
            map["gender"] = activity.gender
            map["email"] = activity.findViewById<EditText>(R.id.edit_degree_exp_email).text.toString()
            map["last_salary"] = activity.findViewById<EditText>(R.id.edit_degree_exp_curr_salary).text.toString()
            map.putEditTextValue(
                activity.findViewById<EditText>(R.id.edit_degree_exp_exp_salary),
                "expected_salary"
            )
            map["work_from_office"] =
                if (activity.workFromOffice == true || activity.workFromOffice == false) activity.workFromOffice else activity.workFromOfficeDefault
            map["employment_status"] =
                if (activity.employmentStatus != "") activity.employmentStatus else activity.employmentStatusDefault
            map["experience"] =
                if (activity.employmentStatus == "I am a fresher")
                    ""
                else if (activity.experience != "")
                    activity.experience
                else activity.experienceDefault
            activity.presenter.onData(map)
        }
        // Gender counts as unchosen when the selected position equals the adapter's count, one
        // past its last item index.
        if (activity.findViewById<Spinner>(R.id.edit_degree_exp_gender_spinner)
                .selectedItemPosition == activity.userGenderAdapter.count
        ) {
            val errorText =
                activity.findViewById<Spinner>(R.id.edit_degree_exp_gender_spinner).selectedView as TextView
            errorText.error = ""
            errorText.setTextColor(ColorStateList.valueOf(activity.resources.getColor(R.color.red)))
            errorText.text = "This field is required"
            map.putEditTextValue(
                activity.findViewById<EditText>(R.id.edit_degree_exp_name),
                "name"
            )
            // Date of birth is taken from the activity's stored value, not from the date view.
            map["date_of_birth"] = activity.dateOfBirth
            map["email"] = activity.findViewById<EditText>(R.id.edit_degree_exp_email).text.toString()
            map["last_salary"] = activity.findViewById<EditText>(R.id.edit_degree_exp_curr_salary).text.toString()
            map.putEditTextValue(
                activity.findViewById<EditText>(R.id.edit_degree_exp_exp_salary),
                "expected_salary"
            )
            map["work_from_office"] =
                if (activity.workFromOffice == true || activity.workFromOffice == false) activity.workFromOffice else activity.workFromOfficeDefault
            map["employment_status"] =
                if (activity.employmentStatus != "") activity.employmentStatus else activity.employmentStatusDefault
            map["experience"] =
                if (activity.employmentStatus == "I am a fresher")
                    ""
                else if (activity.experience != "")
                    activity.experience
                else activity.experienceDefault
            activity.presenter.onData(map)
        }
        // Email empty: this branch sets neither email nor date of birth, so the map holds those
        // keys only if earlier branches set them.
        if (activity.findViewById<EditText>(R.id.edit_degree_exp_email).text.isNullOrEmpty()) {
            activity.findViewById<EditText>(R.id.edit_degree_exp_email).error =
                "This field is required"
            map.putEditTextValue(
                activity.findViewById<EditText>(R.id.edit_degree_exp_name),
                "name"
            )
            map["gender"] = activity.gender
            map["last_salary"] = activity.findViewById<EditText>(R.id.edit_degree_exp_curr_salary).text.toString()
            map.putEditTextValue(
                activity.findViewById<EditText>(R.id.edit_degree_exp_exp_salary),
                "expected_salary"
            )
            map["work_from_office"] =
                if (activity.workFromOffice == true || activity.workFromOffice == false) activity.workFromOffice else activity.workFromOfficeDefault
            map["employment_status"] =
                if (activity.employmentStatus != "") activity.employmentStatus else activity.employmentStatusDefault
            map["experience"] =
                if (activity.employmentStatus == "I am a fresher")
                    ""
                else if (activity.experience != "")
                    activity.experience
                else activity.experienceDefault
            activity.presenter.onData(map)
        }
        // Required fields must be filled; salaries, when given, must lie above 5000 and within the limit
        val pass =
            if (activity.findViewById<EditText>(R.id.edit_degree_exp_name)
                    .text.isNullOrEmpty() ||
                activity.findViewById<TextView>(R.id.edit_degree_exp_dob)
                    .text.isNullOrEmpty() ||
                activity.findViewById<EditText>(R.id.edit_degree_exp_email)
                    .text.isNullOrEmpty() ||
                activity.findViewById<Spinner>(R.id.edit_degree_exp_gender_spinner)
                    .selectedItemPosition == activity.userGenderAdapter.count
            ) {
                // Any empty required field fails at once, before any salary check.
                false
            } else {
                // Current salary is optional. When given, 5000 fails with the "at least" message
                // and 5001 passes this test.
                if (!activity.findViewById<EditText>(R.id.edit_degree_exp_curr_salary).text.isNullOrEmpty() &&
                    activity.findViewById<EditText>(R.id.edit_degree_exp_curr_salary).text.toString()
                        .toLong() <= 5000
                ) {
                    activity.findViewById<EditText>(R.id.edit_degree_exp_curr_salary).error =
                        "Current Salary at least 5000"
                    false
                } else if (!activity.findViewById<EditText>(R.id.edit_degree_exp_curr_salary).text.isNullOrEmpty() &&
                    activity.findViewById<EditText>(R.id.edit_degree_exp_curr_salary).text.toString()
                        .toLong() > 9999999
                ) {
                    // For example, 10000000 is above 9999999 and fails here.
                    activity.findViewById<EditText>(R.id.edit_degree_exp_curr_salary).error =
                        "Limit exceeded"
                    false
                } else {
                    // An empty expected salary passes once the current salary is accepted.
                    if (activity.findViewById<EditText>(R.id.edit_degree_exp_exp_salary).text.isNullOrEmpty())
                        true
                    else {
                        // Expected salary from 5001 to 9999999 passes; 5000 goes to the else
                        // branch and 10000000 to the limit error.
                        if (activity.findViewById<EditText>(R.id.edit_degree_exp_exp_salary).text.toString()
                                .toLong() > 5000
                        ) {
                            if (activity.findViewById<EditText>(R.id.edit_degree_exp_exp_salary).text.toString()
                                    .toLong() > 9999999
                            ) {
                                activity.findViewById<EditText>(R.id.edit_degree_exp_exp_salary).error =
                                    "Limit exceeded"
                                false
                            } else true
                        } else {
                            activity.findViewById<EditText>(R.id.edit_degree_exp_exp_salary).error =
                                "Expected Salary at least 5000"
                            false
                        }
                    }
                }
            }
        // Only a true pass saves and finishes; false leaves the screen open with the error markers
        // set above.
        when (pass) {
            true -> {
                // Rewrites every field, so the map holds the full form whichever earlier branches
                // ran.
                map.putEditTextValue(
                    activity.findViewById<EditText>(R.id.edit_degree_exp_name),
                    "name"
                )
                map["date_of_birth"] = activity.dateOfBirth
                map["gender"] = activity.gender
                map["email"] = activity.findViewById<EditText>(R.id.edit_degree_exp_email).text.toString()
                map["last_salary"] = activity.findViewById<EditText>(R.id.edit_degree_exp_curr_salary).text.toString()
                map.putEditTextValue(
                    activity.findViewById<EditText>(R.id.edit_degree_exp_exp_salary),
                    "expected_salary"
                )
                map["work_from_office"] =
                    if (activity.workFromOffice == true || activity.workFromOffice == false) activity.workFromOffice else activity.workFromOfficeDefault
                map["employment_status"] =
                    if (activity.employmentStatus != "") activity.employmentStatus else activity.employmentStatusDefault
                map["experience"] =
                    if (activity.employmentStatus == "I am a fresher")
                        ""
                    else if (activity.experience != "")
                        activity.experience
                    else activity.experienceDefault
                activity.presenter.onData(map)
                // The same map passed to onData is also sent as the event's properties.
                DeeplinkNudgeManager.trackEvent(activity, "PROFILE_EDITED", map)
                // userData may be null, in which case the name assignment is skipped.
                val userData = activity.prefsUtil.getUserData()
                userData?.name = activity.findViewById<EditText>(R.id.edit_degree_exp_name).text.toString()
                // Copies five of the fields for user properties, leaving out name, date of birth
                // and both salaries.
                val props = HashMap<String, Any?>()
                props["gender"] = map["gender"]
                props["work_from_office"] = map["work_from_office"]
                props["employement_status"] = map["employment_status"]
                props["experience"] = map["experience"]
                props["email"] = map["email"]
                DeeplinkNudgeManager.setUserProperties(activity, props)
                // Email and gender are sent again as raw values: the email field text and
                // activity.gender.
                DeeplinkNudgeManager.updateProfileEmailAndGender(
                    activity.findViewById<EditText>(R.id.edit_degree_exp_email).text.toString(),
                    activity.gender
                )
                activity.saveUserProfile()
                // The activity closes only on this path, after the local save.
                activity.finish()
            }
            else -> {}
        }
    }
}
