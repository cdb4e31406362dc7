package nav

import android.os.Bundle
import androidx.navigation.NavController

/** Navigates to the destination or action [destinationId] with [args]. */
fun NavController.navigateTo(destinationId: Int, args: Bundle?) {
    navigate(destinationId, args)
}
