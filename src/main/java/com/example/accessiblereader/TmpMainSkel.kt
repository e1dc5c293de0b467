package com.example.accessiblereader
class MainActivity : androidx.appcompat.app.AppCompatActivity() { companion object { @JvmField val defaultIntFlags = 0 } }
