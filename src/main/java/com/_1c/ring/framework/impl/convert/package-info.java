/**
 * Treats method parameters in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com._1c.ring.framework.impl.convert;

import com.e1c.annotations.ParametersAreNonnullByDefault;
