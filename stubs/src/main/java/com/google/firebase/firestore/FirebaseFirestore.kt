// Stand-in for Cloud Firestore (not served here): documents are kept in an in-memory store that tests can read, and every write completes at once.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap

class FirebaseFirestore private constructor() {
    /** Every document written, keyed by its path ("collection/document"). */
    val documents: MutableMap<String, Map<String, Any?>> = ConcurrentHashMap()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    companion object {
        private val default by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = default
    }
}

class CollectionReference internal constructor(
    private val firestore: FirebaseFirestore,
    val path: String,
) {
    /**
     * No path is checked here, while Firestore throws IllegalArgumentException for a collection or
     * document path with the wrong number of segments.
     */
    fun document(documentPath: String) = DocumentReference(firestore, "$path/$documentPath")
}

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    val path: String,
) {
    fun set(data: Map<String, Any?>): Task<Void> {
        firestore.documents[path] = data.toMap()
        return Tasks.forResult(null)
    }
}
