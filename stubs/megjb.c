/* Stand-in for the operator's billing SDK native library megjb: empty, so that CmgameApplication's System.loadLibrary finds it. */
