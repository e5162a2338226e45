/*
 * Checks that FirebaseAPI.logUserReport writes exactly one Firestore document for an unrecognised
 * query, named after the user id held in MySharedPreferences.
 */
package com.vp.aicaloriecounter.data.api

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseAPIReportTest {

    /** An unrecognised query lands in Firestore's user_records under the user's id, without food data. */
    @Test
    fun unrecognisedQueryIsStoredInUserRecords() = runBlocking {
        val prefs = MySharedPreferences(ApplicationProvider.getApplicationContext<Application>())
        // This id has to appear at the start of the document's name.
        prefs.generatedUserId = "user-7"

        FirebaseAPI(prefs).logUserReport("qwzx soup", isValid = false)

        // single() fails unless exactly one document was written.
        val (path, doc) = FirebaseFirestore.getInstance().documents.entries.single()
        assertEquals(true, path.startsWith("user_records/user-7_"))
        assertEquals("qwzx soup", doc["message"])
        assertEquals(false, doc["is_valid"])
        // With isValid false, the document holds no data field.
        assertEquals(false, doc.containsKey("data"))
    }
}
