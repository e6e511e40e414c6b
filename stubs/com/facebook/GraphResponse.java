// Stand-in for the Facebook SDK (com.facebook): a Graph answer; the game reads only the object handed beside it.
package com.facebook;

/**
 * This class is empty here. In the real SDK the response carries the returned JSON and any error.
 */
public class GraphResponse {
}
