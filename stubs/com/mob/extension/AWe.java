package com.mob.extension;

/** Stand-in for a marker class of the maker's other SDKs, which SdkRegistry lists when present. */
public class AWe {
}
