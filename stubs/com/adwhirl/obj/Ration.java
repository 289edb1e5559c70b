// Stand-in for AdWhirl's Ration: one ad network's share of the rotation, as AdWhirl's servers hand
// it out. The adapters only pass it on to their base class.
package com.adwhirl.obj;

/**
 * Empty here, unlike AdWhirl's Ration, which carries the network's id, name, weight and keys.
 */
public class Ration {
}
