/*
 * Holds three global mutable strings, each reached under many alias names through Kotlin property
 * delegation to a property reference. An alias stores nothing of its own: every read or write goes
 * straight to its backing value. Setting one alias therefore changes every other alias in the same
 * group at once. All three values start empty.
 */
package app.common.base.helper

object CommonStrings {
    /**
     * Backing value for the group from subEntrance to detail.
     */
    var firstValue: String = ""
    var secondValue: String = ""
    /**
     * Backing value for the largest group, from entranceExtra to from; assigning source, for
     * example, also changes what channel and pageName return.
     */
    var thirdValue: String = ""

    // The entrance of the cashier page (tracked as its name): callers name secondValue so.
    var entrance: String by this::secondValue
    /**
     * From here to currentEntrance and trackSource, every alias reads and writes secondValue.
     */
    var second: String by this::secondValue
    var vipEntrance: String by this::secondValue
    var payEntrance: String by this::secondValue
    var currentEntrance: String by this::secondValue
    var trackSource: String by this::secondValue

    // The value cleared beside the entrance: callers name firstValue so.
    var subEntrance: String by this::firstValue
    var entranceSub: String by this::firstValue
    var entranceDetail: String by this::firstValue
    var vipSubEntrance: String by this::firstValue
    var paySubEntrance: String by this::firstValue
    var secondEntrance: String by this::firstValue
    var first: String by this::firstValue
    var detail: String by this::firstValue

    // The sub item tracked with the entrance: callers name thirdValue so.
    var entranceExtra: String by this::thirdValue
    var entranceSource: String by this::thirdValue
    var source: String by this::thirdValue
    var extra: String by this::thirdValue
    var extraValue: String by this::thirdValue
    var trackParam: String by this::thirdValue
    var trackExtra: String by this::thirdValue
    var paySource: String by this::thirdValue
    var payFrom: String by this::thirdValue
    var fromPage: String by this::thirdValue
    var pageFrom: String by this::thirdValue
    var pageName: String by this::thirdValue
    var pageType: String by this::thirdValue
    var entranceType: String by this::thirdValue
    var vipSource: String by this::thirdValue
    var entranceParam: String by this::thirdValue
    var pageSource: String by this::thirdValue
    var channel: String by this::thirdValue
    var from: String by this::thirdValue
}
