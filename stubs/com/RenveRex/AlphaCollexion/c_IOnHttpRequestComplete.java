// Stand-in for the engine's HTTP callback interface: nothing in the program calls a member of it.
package com.RenveRex.AlphaCollexion;

/**
 * Monkey's interface declares the OnHttpRequestComplete method, and this stub declares none.
 */
interface c_IOnHttpRequestComplete{
}
