package app.fenrerix.contract

import android.net.Uri

/** What the job eligibility form asks of its presenter. */
interface FenreRixFormPresenterContract {
    fun submitForm(formId: String)
    fun playAudio(minDuration: Int)
    fun stopAudio()
    fun startRecording()
    fun stopRecording()
    fun uploadResume(uri: Uri?)
    fun uploadAudio(taskTag: String)
    fun updateFormData(hashMap: HashMap<String, String>, jobID: String, interviewType: String)
    fun release()
}
