/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.welmenia.games;

public class MainActiv {}
