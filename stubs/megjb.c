/* Stand-in for China Mobile's native library "megjb", which MyApplication loads for operator flag 1: empty. */
