package com.example.accessiblereader
class MainActivity : androidx.appcompat.app.AppCompatActivity() {
    @JvmField var downloadJob: h9.m1? = null
    companion object { @JvmField val defaultIntFlags = 0; @JvmField val defaultFlag = 0 }
}
