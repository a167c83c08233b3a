package com.fendavex.etubeproject.presentation.deeplink

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.utils.MoveFunctionType
import com.fendavex.etubeproject.sharedcode.utils.MoveQueryItems
import com.fendavex.etubeproject.sharedcode.utils.MoveQueryParameters
import org.json.JSONException
import org.json.JSONObject
import util001.framework.init.StringConstants2

/*
    A Dynamic Links used to implement deep linking require an activity to catch a given intent and extract the relevant information.
    This entry point is where you accept the dynamic links intent and pull out the deep link information, so you can perform whatever deep-linking logic you require.
    To obtain the deep link data, call getDynamicLink() from FirebaseDynamicLinks.
        getDynamicLink() accepts the intent that started your activity. You can find the activity intent by calling getIntent().
    The getDynamicLink() method returns a Task<PendingDynamicLinkData>.
        You can extract the deep link URL by calling getLink() on the PendingDynamicLinkData object.
*/
class DeepLinkActivity: AppCompatActivity() {

    companion object {
        private const val TAG: String = "FirebaseDynamicLinks"
        private const val MOVE_QUERY_PARAMETER_KEY = "data"
    }

    /**
     * Both transition animations are set to 0, so closing this screen shows no transition.
     */
    override fun finish() {
        super.finish()
        // アニメーションを無効にする
        overridePendingTransition( 0, 0 );
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // retrieve Dynamic Links from Intent and extract data
        FirebaseDynamicLinks
            .getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this
            ) {
                    pendingDynamicLinkData ->
                try {
                    handleDynamicLink(pendingDynamicLinkData)
                } catch (e: JSONException) {
                    logDynamicLinkError(e)
                }
            }
            .addOnFailureListener(this) { e -> logDynamicLinkError(e) }

        // This activity has no layout of its own. It finishes as soon as the lookup is requested,
        // and the results arrive through the listeners.
        this.finish()
    }

    private fun handleDynamicLink(pendingDynamicLinkData: PendingDynamicLinkData?) {
        // Stops here when there is no pending link data or the data has no link.
        val deepLink: Uri? = pendingDynamicLinkData?.let { pendingDynamicLinkData.link }?: return

        val queryParameter = Uri.parse(deepLink.toString()).getQueryParameter(
            MOVE_QUERY_PARAMETER_KEY)

        // A link without the query key forwards only its path. Nothing is saved to the repository.
        if (queryParameter == null) {
            ETubeApplication.instance.handleDeepLink(deepLink?.path.toString())
            return
        }
        // Malformed JSON or a missing key makes JSONObject or getString throw a JSONException.
        val queryJsonObject = JSONObject(queryParameter)
        val moveUid: String = queryJsonObject.getString(MoveQueryParameters.MOVE_UID.parameterName)
        // An empty bike id is stored as null. The bike unit id below is treated the same way.
        val moveBikeId: String? = queryJsonObject.getString(MoveQueryParameters.MOVE_BIKE_ID.parameterName)
            .let { moveBikeId ->
                moveBikeId.ifEmpty { null }
            }
        val bikeUnitId: String? = queryJsonObject.getString(MoveQueryParameters.MOVE_BIKE_UNIT_ID.parameterName)
            .let { bikeUnitId ->
                bikeUnitId.ifEmpty { null }
            }
        val functionType: String = queryJsonObject.getString(MoveQueryParameters.MOVE_FUNCTION_TYPE.parameterName)
        val countryName: String = queryJsonObject.getString(MoveQueryParameters.MOVE_COUNTRY_NAME.parameterName)

        val moveQueryItems = MoveQueryItems(
            moveUid, moveBikeId, bikeUnitId, MoveFunctionType.fromValue(functionType), countryName
        )
        // The items are saved before the path is handled, so they are already stored when
        // handleDeepLink runs.
        repository.saveMoveQueryItems(moveQueryItems)

        // If the link has no path, the text "null" is passed, because toString on a null value
        // returns "null".
        ETubeApplication.instance.handleDeepLink(deepLink?.path.toString())
    }

    private fun logDynamicLinkError(e: Exception) {
        Log.w(StringConstants2.DEEP_LINK_LOG_TAG, StringConstants2.DEEP_LINK_ERROR_MESSAGE, e)
    }

}
