// Bridge: androidx.lifecycle's Flow.asLiveData() under the name livedata.LiveDataBridge.toLiveData.
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

object LiveDataBridge {
    @JvmStatic fun <T> toLiveData(flow: Flow<T>): LiveData<T> = flow.asLiveData()
}
