/*
 * Runs every inherited test with the mod started as Forge starts it.
 */
package com.lorrorex.berth.forge;

import com.lorrorex.berth.LoaderJobsTest;

class ForgeJobsTest extends LoaderJobsTest {
}
