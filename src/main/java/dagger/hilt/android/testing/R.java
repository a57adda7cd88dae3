package dagger.hilt.android.testing;

public final class R {}
