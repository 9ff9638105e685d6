/*
 * Declares an empty public class that holds no state or behaviour.
 */
package com.renmerel.communicator;

public class MessageDataHandler
{

}
