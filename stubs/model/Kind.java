// Stand-in for an unidentified library enum of three kinds; only the order of its constants is used.
package model;

public enum Kind {
    FIRST, SECOND, THIRD
}
