package com.calrivik.android.data.remote.model.output

import com.calrivik.android.data.util.Session

/**
 * Like the other persona requests, the did, seance, app id and secret follow the channel: "ECOM"
 * selects the online ones, any other channel the default ones.
 */
fun UserProfile.toPersonaProfileSetRequest(): PersonaProfileSetRequest =
    PersonaProfileSetRequest(
        birthday = birthdate,
        did = if (Session.channel == "ECOM") Session.personaDidAndSeanceSession?.onlineDid else Session.personaDidAndSeanceSession?.kapidaDid,
        email = email,
        firstName = firstName,
        gender = gender,
        idfa = null,
        lastName = lastName,
        location = null,
        phone = msisdn,
        seance = if (Session.channel == "ECOM") Session.personaDidAndSeanceSession?.onlineSeance else Session.personaDidAndSeanceSession?.kapidaSeance,
        shopId = if (Session.channel == "ECOM") "YOUR_ONLINE_APP_ID" else "YOUR_DEFAULT_APP_ID",
        stream = "android",
        shopSecret = if (Session.channel == "ECOM") "YOUR_ONLINE_SECRET" else "YOUR_DEFAULT_SECRET"
    )
