package app.callbacks

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.h1_2
import androidx.lifecycle.k_2
import androidx.lifecycle.v1_2
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment

import com.calteza.donersepeti.R
import com.calteza.ui.address.lookup.AddressLookupFragment
import com.calteza.ui.address.maps.AddressMapsFragment
import com.calteza.ui.address.maps.AddressMapsViewModel
import com.calteza.ui.main.MainActivityViewModel
import com.calteza.ui.order.details.OrderDetailsViewModel
import com.calteza.ui.profile.ProfileViewModel
import com.calteza.ui.restaurant.details.RestaurantDetailsFragment
import com.calteza.ui.views.AppButton

import app.address.maps.SaveAddressJob
import common.CoroutineKt
import common.FormBinding
import errors.ErrorHandler
import app.restaurant.details.SearchOpened
import holders.DatabaseRefHolder
import app.ui.binding.AbstractProductItemBinding
import main.MainRefreshJob
import navigation.NavBackStackEntryState
import navigation.NavController
import navigation.NavControllerViewModel
import navigation.NavHostController
import navigation.NavInflater
import navigators.DialogFragmentNavigator
import navigators.FragmentNavigator
import otp.ResendCodeBinding
import profile.ProfileRefreshCoroutine
import security.SessionInfo
import sources.ValueSource
import sqlite.FrameworkOpenHelper
import sqlite.OpenHelper
import app.action.IdleState
import app.action.MainDestination
import versioning.Version
import viewmodels.ViewModelProvider

import kotlinx.coroutines.launch

import java.io.File
import java.math.BigInteger
import java.security.cert.Certificate
import java.security.cert.X509Certificate

/**
 * Single function object whose behaviour is picked by kind; target must be of the type that the
 * matching branch casts to, or a ClassCastException follows.
 */
class DispatchLambda(
    val target: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Only kind 0 registers the file; every other kind, including 8, goes to the Context branch.
     */
    fun resolveFile(): File {
        when (this.kind) {
            0 -> {
                val file = (this.target as FileDataStore).produceFile() as File
                val absolutePath = file.absolutePath
                // The check and the add share one lock, so two racing callers cannot both register
                // the same path.
                synchronized(FileDataStore.activeFilesLock) {
                    val activeFiles = FileDataStore.activeFiles
                    if (activeFiles.contains(absolutePath)) {
                        // A path stays in activeFiles after this call, so resolving the same file
                        // again fails until it is removed.
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                    }
                    activeFiles.add(absolutePath)
                }
                return file
            }
            else -> {
                val ctx = this.target as Context
                // The two strings join into one folder name, "shopapp_datastoredatastore/", under
                // filesDir.
                return File(ctx.applicationContext.filesDir, "shopapp_datastore" + "datastore/")
            }
        }
    }

    override fun invoke(): Any? {
        val target = this.target
        return when (this.kind) {
            // Kinds 1 and 9 to 18 only run side effects and return Unit.
            0 -> resolveFile()
            1 -> {
                applyEffect()
                Unit
            }
            2 -> h1_2.e(target as v1_2)
            3 -> {
                val controller = target as NavController
                NavInflater(controller.context, controller.navigatorProvider)
            }
            4 -> {
                // Creates the host's NavController and restores its saved navigation state
                val fragment = target as NavHostFragment
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val controller: NavController = NavHostController(context)
                // The observer is removed from the old owner before being added to the fragment,
                // so it never listens to two lifecycles.
                if (fragment != controller.lifecycleOwner) {
                    val owner = controller.lifecycleOwner
                    val observer = controller.lifecycleObserver
                    owner?.lifecycle?.b(observer)
                    controller.lifecycleOwner = fragment
                    fragment.c0_3.a(observer)
                }
                val viewModelStore = fragment.l()
                val currentViewModel = controller.viewModel
                val factory = NavControllerViewModel.FACTORY
                var graphId = 0
                if (currentViewModel != ViewModelProvider(viewModelStore, factory, 0).get(NavControllerViewModel::class.java)) {
                    // The view model can only be swapped while the back stack is empty.
                    if (!controller.backQueue.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    controller.viewModel = ViewModelProvider(viewModelStore, factory, 0).get(NavControllerViewModel::class.java)
                }
                val dialogNavigator = DialogFragmentNavigator(fragment.T(), fragment.childFragmentManager)
                val provider = controller.navigatorProvider
                provider.addNavigator(dialogNavigator)
                val navigatorContext = fragment.T()
                val childFragmentManager = fragment.childFragmentManager
                val fragmentId = fragment.L
                // A fragment id of 0 or -1 means no usable id, so the default container id is
                // used.
                val containerId = if (fragmentId == 0 || fragmentId == -1) R.id.nav_host_fragment_container else fragmentId
                provider.addNavigator(FragmentNavigator(navigatorContext, childFragmentManager, containerId))
                val savedState = fragment.g0.b.a("android-support-nav:fragment:navControllerState")
                if (savedState != null) {
                    // The class loader must be set before the parcelable arrays are read.
                    savedState.classLoader = context.classLoader
                    controller.navigatorStateToRestore = savedState.getBundle("android-support-nav:controller:navigatorState")
                    controller.backStackToRestore = savedState.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = controller.backStackStates
                    // Restored states replace any existing entries rather than merging with them.
                    backStackStates.clear()
                    val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val ids = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (destIds != null && ids != null) {
                        var index = 0
                        // destIds and ids are paired by position, so ids needs at least as many
                        // entries as destIds.
                        for (destId in destIds) {
                            controller.backStackMap.put(destId, ids.get(index))
                            index++
                        }
                    }
                    val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (stateId in stateIds) {
                            val states = savedState.getParcelableArray("android-support-nav:controller:backStackStates:$stateId")
                            if (states != null) {
                                val deque = ArrayDeque<NavBackStackEntryState>(states.size)
                                for (parcelable in states) {
                                    deque.addLast(parcelable as NavBackStackEntryState)
                                }
                                backStackStates.put(stateId, deque)
                            }
                        }
                    }
                    controller.deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // The state is saved through this provider only after the previous state has been
                // read back.
                fragment.g0.b.c("android-support-nav:fragment:navControllerState", androidx.activity.f_2(controller, 3))
                val graphState = fragment.g0.b.a("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    fragment.o0 = graphState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.g0.b.c("android-support-nav:fragment:graphId", androidx.activity.f_2(fragment, 4))
                // A graph id restored from saved state wins over one from the arguments; 0 means
                // none.
                val savedGraphId = fragment.o0
                if (savedGraphId != 0) {
                    controller.setGraph(controller.navInflater.inflate(savedGraphId), null)
                } else {
                    val args = fragment.f
                    var startArgs: Bundle? = null
                    if (args != null) {
                        graphId = args.getInt("android-support-nav:fragment:graphId")
                    }
                    if (args != null) {
                        startArgs = args.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    // With no graph id in the arguments, no graph is set here.
                    if (graphId != 0) {
                        controller.setGraph(controller.navInflater.inflate(graphId), startArgs)
                    }
                }
                controller
            }
            5 -> (target as ValueSource).produce()
            6 -> {
                val helper: SQLiteOpenHelper
                // Only a named database that asks for it goes into noBackupFilesDir; otherwise the
                // name is passed through as given.
                if (Build.VERSION.SDK_INT >= 23 && (target as FrameworkOpenHelper).name != null && target.useNoBackupDirectory) {
                    val appContext = target.context
                    val noBackupFilesDir = appContext.noBackupFilesDir
                    val file = File(noBackupFilesDir, target.name)
                    helper = OpenHelper(
                        target.context,
                        file.absolutePath,
                        DatabaseRefHolder(null, 14),
                        target.callback,
                        target.allowDataLossOnRecovery,
                    )
                } else {
                    val config = target as FrameworkOpenHelper
                    helper = OpenHelper(
                        config.context,
                        config.name,
                        DatabaseRefHolder(null, 14),
                        config.callback,
                        config.allowDataLossOnRecovery,
                    )
                }
                // Write-ahead logging is applied to whichever helper was built.
                helper.setWriteAheadLoggingEnabled((target as FrameworkOpenHelper).writeAheadLoggingEnabled)
                helper
            }
            7 -> {
                val version = target as Version
                // Packs major, minor and patch into 32-bit slots, so 1.2.3 gives 1·2^64 + 2·2^32 +
                // 3; for non-negative parts, comparing results orders by major, then minor, then
                // patch.
                BigInteger.valueOf(version.major.toLong()).shiftLeft(32)
                    .or(BigInteger.valueOf(version.minor.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(version.patch.toLong()))
            }
            8 -> resolveFile()
            9 -> {
                applyEffect()
                Unit
            }
            10 -> {
                applyEffect()
                Unit
            }
            11 -> {
                applyEffect()
                Unit
            }
            12 -> {
                applyEffect()
                Unit
            }
            13 -> {
                applyEffect()
                Unit
            }
            14 -> {
                applyEffect()
                Unit
            }
            15 -> {
                applyEffect()
                Unit
            }
            16 -> {
                applyEffect()
                Unit
            }
            17 -> {
                applyEffect()
                Unit
            }
            18 -> {
                applyEffect()
                Unit
            }
            // Returns the target unchanged.
            19 -> target
            else -> {
                // Throws if no certificate supplier is set, and fails on any certificate that is
                // not X509.
                val supplier = (target as SessionInfo).certificateSupplier!!
                val certificates = supplier.load() as Iterable<Certificate>
                certificates.map { it as X509Certificate }
            }
        }
    }

    fun applyEffect() {
        when (this.kind) {
            1 -> (this.target as k_2).m = null
            9 -> {
                val binding = this.target as AbstractProductItemBinding
                // 8 is View.GONE: hides the progress bar and makes the card clickable again.
                binding.progressBar.setVisibility(8)
                binding.cardView.setClickable(true)
            }
            10 -> {
                val frag = this.target as AddressLookupFragment
                ErrorHandler.update(frag, true)
                val host =
                    frag.host
                // Nothing is sent when the fragment has no host.
                host?.accept(frag.searchOptions)
            }
            11 -> {
                val frag = this.target as AddressMapsFragment
                ErrorHandler.update(frag, true)
                val host =
                    frag.host
                if (host != null) {
                    CoroutineKt.release(host)
                }
            }
            12 -> {
                val vm = this.target as AddressMapsViewModel
                // Launches in viewModelScope, so the job is cancelled when the view model is
                // cleared.
                vm.viewModelScope.launch(block = SaveAddressJob(vm, null))
            }
            13 -> {
                val vm = this.target as MainActivityViewModel
                vm.viewModelScope.launch(block = MainRefreshJob(vm, null))
            }
            14 -> {
                val btn = (this.target as ResendCodeBinding).resendButton
                (btn as AppButton).setVisibility(0)
            }
            15 -> {
                val vm = this.target as OrderDetailsViewModel
                vm.uiState.n(IdleState.instance)
            }
            16 -> {
                val btn = (this.target as FormBinding).actionButton
                (btn as AppButton).setEnabled(true)
            }
            17 -> {
                val vm = this.target as ProfileViewModel
                // launch does not wait for the refresh to finish, so the destination below is
                // posted without waiting for it.
                vm.viewModelScope.launch(block = ProfileRefreshCoroutine(vm, null))
                val evt = MainDestination(null)
                vm.uiState.n(evt)
            }
            else -> {
                val frag = this.target as RestaurantDetailsFragment
                RestaurantDetailsFragment.initialValue
                frag.getViewModel().onEvent(SearchOpened.instance)
            }
        }
    }
}
