/*
 * Declares an empty interface that has no methods.
 */
package com.elladex.smartrewards.data.datasource

interface ApiTest
