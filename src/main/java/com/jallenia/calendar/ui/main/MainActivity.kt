package com.jallenia.calendar.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.calendar.R

/**
 * The app's main screen, opened after the launcher's splash.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
