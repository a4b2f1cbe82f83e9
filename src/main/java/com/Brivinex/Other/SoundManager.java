package com.Brivinex.Other;

/**
 * BlackjackView holds a field of this type and plays nothing through it.
 */
public class SoundManager {
}
