/*
 * Defines four toast modes as plain enum constants with no extra data.
 */
package com.solnoren.frame.base

enum class ToastType {
    NONE, ERROR, ALL, DIALOG
}
