// Bridge: androidx.lifecycle's Flow.asLiveData() under the name flows.FlowBridge.toLiveData.
package flows

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

object FlowBridge {
    @JvmStatic fun <T> toLiveData(flow: Flow<T>): LiveData<T> = flow.asLiveData()
}
