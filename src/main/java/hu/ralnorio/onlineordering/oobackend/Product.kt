/*
 * Holds one product's barcode, short name, unit and integer price.
 */
package hu.ralnorio.onlineordering.oobackend

data class Product(var barcode:String, var shortName:String, var unit:String, var price:Int)
