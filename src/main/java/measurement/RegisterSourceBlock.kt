package measurement

import androidx.privacysandbox.ads.adservices.common.ExperimentalFeatures
import androidx.privacysandbox.ads.adservices.measurement.SourceRegistrationRequest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The block of MeasurementController.runInBackground: registers each of the request's URIs as a
 * source, each in a child coroutine of the caller's scope.
 */
@OptIn(ExperimentalFeatures.RegisterSourceOptIn::class)
fun registerSourceBlock(
    controller: MeasurementController,
    request: SourceRegistrationRequest,
): suspend CoroutineScope.() -> Unit = {
    request.registrationUris.forEach { uri ->
        launch {
            suspendCoroutineUninterceptedOrReturn<Unit> { controller.registerSource(uri, request.inputEvent, it) }
        }
    }
}
