package com.cyrizo.a101.app.ui.home.fragments.main
