/*
 * Loads lenz_sdk and runs temperatureInit once, on first access, before any temperatureGet call.
 */
package com.telnetro.sdk.temperature

object LenzTemperature {

    init {
        System.loadLibrary("lenz_sdk")
        this.temperatureInit()
    }

    external fun temperatureInit():Int

    external fun temperatureGet():Int
}
