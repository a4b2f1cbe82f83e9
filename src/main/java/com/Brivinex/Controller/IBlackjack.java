package com.Brivinex.Controller;

/**
 * The game's controller type. Nothing calls through it, so it declares no methods.
 */
public interface IBlackjack {
}
