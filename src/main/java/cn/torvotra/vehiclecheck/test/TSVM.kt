package cn.torvotra.vehiclecheck.test
