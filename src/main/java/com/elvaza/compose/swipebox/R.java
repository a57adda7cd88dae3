package com.elvaza.compose.swipebox;

public final class R {}
