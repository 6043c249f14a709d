// Stand-in for part of the maker's measuring library com.bravotra.mesurecore (unpublished), written
// from its callers; the library's other views are in the tree (view/).
// Whether the measured object stands on the ground (groundOn) or not (groundOff).
package com.bravotra.mesurecore.bean;

public enum MeasureMode {
    groundOn, groundOff
}
