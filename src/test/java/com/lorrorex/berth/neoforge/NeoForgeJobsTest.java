/*
 * Runs every inherited test with the mod started as NeoForge starts it.
 */
package com.lorrorex.berth.neoforge;

import com.lorrorex.berth.LoaderJobsTest;

class NeoForgeJobsTest extends LoaderJobsTest {
}
