package com.vp.aicaloriecounter.data

import com.google.gson.Gson

object AppConstants {
    object Api {
        /** One shared Gson for serialising to JSON outside Retrofit. */
        val gson: Gson = Gson()
    }
}
