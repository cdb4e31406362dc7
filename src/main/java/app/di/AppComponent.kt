package app.di

import android.app.Application

/**
 * The application's singleton component: what Hilt would have generated. Application creates it
 * once through q6.ComponentProvider; every provider field hands out one instance.
 */
class AppComponent(val application: Application) : ApplicationInjector
