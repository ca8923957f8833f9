package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// Shared by the live jobs screen and its fragments: true asks the screen to switch to the applied tab.
class LiveJobsViewModel : ViewModel() {
    @JvmField val showAppliedJobs = MutableLiveData<Boolean>()
}
